// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    GREEN, AQUA, GOLD, BLUE, RED;

    @Override
    public String toString() {
        return "\u00a7" + "ab69c".charAt(ordinal());
    }
}
