// Stand-in for Bukkit's Listener: holds @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
