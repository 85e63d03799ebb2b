/*
 * Runs the plugin on the stub server: each run feeds lines to standard input, where a lone name
 * joins and "name /command args" issues a command, and returns the captured output. Runs within
 * one test share the temporary folder, so a config saved by one run is read by the next. The tests
 * cover the join greeting, saved two-argument changes, one-argument changes that a restart undoes,
 * and usage and console handling.
 */
package jointitle.join_title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Join_titleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        Server.main(new String[] {folder.getRoot().getPath()});
        System.setOut(out);
        // Strips each § and the character after it, which are the color codes ChatColor adds.
        return buffer.toString("UTF-8").replaceAll("\u00a7.", "");
    }

    @Test
    public void joinOnFreshServerGreetsWithPackedDefault() throws Exception {
        assertEquals("Ann: JoinTitle! \n By.PluginMaker\nAnn title 100: Welcome / Ann\n", run("Ann"));
        File config = new File(folder.getRoot(), "Join_title/config.yml");
        assertTrue(config.exists());
        // Leaves only a title key; on load the missing keys come back from the packed defaults.
        new PrintStream(config).append("title: Hey").close();
        assertEquals("Bo: JoinTitle! \n By.PluginMaker\nBo title 100: Hey / Bo\n", run("Bo"));
    }

    @Test
    public void twoArgumentsAreSavedAndUsedAfterRestart() throws Exception {
        run("Ann /setjointitle N Hi");
        assertEquals("Ann: Title: (Nickname)\nSubtitle: Hi\nBo: JoinTitle! \n By.PluginMaker\nBo title 100: Bo / Hi\n",
                run("Ann /showjointitle", "Bo"));
    }

    @Test
    public void oneArgumentChangesTitleUntilServerStops() throws Exception {
        assertEquals("Ann: Title: Yo\nSubtitle: (Nickname)\n", run("Ann /setjointitle Yo", "Ann /showjointitle"));
        assertEquals("Ann: Title: Welcome\nSubtitle: (Nickname)\n", run("Ann /showjointitle"));
    }

    @Test
    public void noArgumentsGiveUsageAndConsoleChangesNothing() throws Exception {
        assertEquals("Ann: /setjointitle [<args>] [<args>]\nAnn: Title: Welcome\nSubtitle: (Nickname)\n",
                run("Ann /setjointitle", "console /setjointitle A B", "Ann /showjointitle"));
    }
}
