/*
 * Command-line launcher that loads the class named in the first argument as a ReadWrite and hands
 * it the remaining arguments. It then drives the object through a fixed sequence of calls. Every
 * exit path first waits for Enter, unless the jswi.no_return system property is set.
 */
import com.drateZa.util.WaitForEnter;

/**
 * Starterklasse für die Palm Programme
 */
public class STARTER {

public STARTER() {
}

	/**
	 * Starts the program within the commandline
	 *
	 * @param  args       The command line arguments
	 */
public static void main(String args[]) {

  boolean force = true;
  if (System.getProperty("jswi.no_return") != null) {
    force = false;
  }

  if (args == null || args.length == 0) {
    System.out.println("no classname provided\nProgram terminated");
    System.out.println("first parameter must be a valid class name");
    System.out.println();
    if (force) {
      new WaitForEnter();
    }

    System.exit(-4);

  }

  Class  klasse = null;
  ReadWrite obj   = null;

  try  {
    klasse = Class.forName(args[0]);
    // A class that is not a ReadWrite throws ClassCastException, which the RuntimeException branch
    // turns into exit code -2.
    obj    = (ReadWrite) klasse.newInstance();

    // Drops the class name: for {"X","a","b"}, args1 becomes {"a","b"}, and it is empty when only
    // "X" is given.
    String[] args1 = new String[args.length - 1];

    for (int i=0; i < args1.length; i++)
      args1[i] = args[i + 1];

    // setArgs runs before printArgs and checkArgs, and run comes last.
    obj.initialize();
    obj.printCopyright();
    obj.setArgs(args1);
    obj.printArgs();
    obj.checkArgs();
    obj.run();
  } catch (ClassNotFoundException cnfe) {
    System.out.println(new StringBuffer("Class ").append(args[0]).append(" not found").toString());
    System.out.println("first parameter must be a valid class name");
    System.out.println();
    if (force) {
      new WaitForEnter();
    }
    System.exit(-2);
  } catch (RuntimeException re) {
    System.out.println(re);
    re.printStackTrace();
    System.out.println();
    if (force) {
      new WaitForEnter();
    }
    System.exit(-2);
  } catch (Throwable t) {
    System.out.println(t);
    t.printStackTrace();
    System.out.println();
    if (force) {
      new WaitForEnter();
    }
    System.exit(-2);

  }
  System.out.println("\n--finshed--\n");
  if (force) {
    new WaitForEnter();
  }
  System.exit(0);
  }
}
