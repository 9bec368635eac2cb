/*
 * Launches the starters and program mains as separate java processes and checks their combined
 * output and exit code. run builds the command from java.home, adds -Djswi.no_return=true and the
 * test's own class path, and merges stderr into stdout. It closes the child's stdin so any read
 * sees end of stream, reads the output to its end, and only then waits for the exit code.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The starters and mains as users run them, each in a JVM of its own.
 */
public class STARTERTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Overwritten by each run call, so every assertion on it must come straight after the run it
   * belongs to.
   */
  private int exitCode;

  private String run(String... args) throws Exception {
    List<String> command = new ArrayList<String>(Arrays.asList(
        System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-Djswi.no_return=true", "-cp", System.getProperty("java.class.path")));
    command.addAll(Arrays.asList(args));
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    process.getOutputStream().close();
    InputStream in = process.getInputStream();
    // The output is drained before waitFor, so a full pipe buffer cannot block the child.
    String output = new String(in.readAllBytes(), "ISO-8859-1");
    exitCode = process.waitFor();
    return output;
  }

  @Test
  public void startersRefuseAMissingOrUnknownClassName() throws Exception {
    String[] starters = {"STARTER", "STARTEROLD"};
    for (int i = 0; i < starters.length; i++) {
      assertTrue(run(starters[i]).contains("no classname provided"));
      assertEquals(252, exitCode);
      assertTrue(run(starters[i], "NoSuchProgram").contains("Class NoSuchProgram not found"));
      assertEquals(254, exitCode);
    }
  }

  @Test
  public void refusesWrongArgumentsAndInputsOfCalendar2HTMLDemo() throws Exception {
    String output = run("STARTER", "Calendar2HTMLDemo", "DatebookDB.pdb");
    assertTrue(output.contains("Usage: STARTER Calendar2HTMLDemo PalmDatabaseName DumpFileName"));
    assertTrue(output.contains("Number of Parameters not correct"));
    assertEquals(254, exitCode);

    File dir = tmp.newFolder("out");
    assertTrue(run("STARTER", "Calendar2HTMLDemo", new File(tmp.getRoot(), "missing.pdb").getPath(), dir.getPath())
        .contains("missing.pdb not found"));
    assertEquals(254, exitCode);

    byte[] bytes = Files.readAllBytes(new File(Calendar2HTMLDemoTest.SAMPLE).toPath());
    // The header then names another creator, so the reader must refuse the file and leave the
    // output folder empty.
    System.arraycopy("memo".getBytes("ISO-8859-1"), 0, bytes, 64, 4); // creator memo
    File memo = tmp.newFile("MemoDB.pdb");
    Files.write(memo.toPath(), bytes);
    assertTrue(run("STARTER", "Calendar2HTMLDemo", memo.getPath(), dir.getPath())
        .contains("wrong Reader for that Database !"));
    assertEquals(0, dir.list().length);
  }

  @Test
  public void abstractBasesReferToTheDocumentation() throws Exception {
    assertTrue(run("ReadWrite").contains("Please refer the documentation for the command-line options"));
    assertTrue(run("List2Any").contains("Please refer the documentation for the command-line options"));
  }
}
