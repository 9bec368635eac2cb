/**
 * Starterklasse für die Palm Programme
 */

public class STARTEROLD {
	/**
	 * Starts the program within the commandline
	 *
	 * @param  args       The command line arguments
	 */
public static void main(String args[]) {
  // With no class name, the program exits with code -4 before loading anything.
  if ( args == null || args.length==0 ) {
    System.out.println("no classname provided\nProgram terminated");
    System.out.println("first parameter must be a valid class name");
    System.exit(-4);
  }
  Class  klasse = null;
  List2Any    obj   = null;
  try {
    klasse  = Class.forName(args[0]);
    // The named class needs an accessible no-argument constructor and must be a List2Any;
    // otherwise the Throwable branch exits with -2.
    obj     = (List2Any) klasse.newInstance();
    // Copies each argument after the class name, so args1 is empty when only the class name is
    // given.
    String[] args1=new String[args.length-1];
    for(int i=0;i<args1.length;i++) {
      args1[i]=args[i+1];
    }
      obj.initialize();
      obj.setArgs( args1 );
      obj.printCopyright();
      obj.printArgs();
      obj.checkArgs();
      obj.run();
    } catch(ClassNotFoundException cnfe) {
    System.out.println( new StringBuffer("Class ")
      .append(args[0])
      .append(" not found")
    );
    System.out.println("first parameter must be a valid class name");
    System.exit(-2);
    } catch(Throwable t) {
    System.out.println(t);
    t.printStackTrace();
    System.exit(-2);
    }
  }
}
