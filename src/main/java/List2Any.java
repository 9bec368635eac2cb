import com.drateZa.Palm.DBScan.DatabaseLister;
import com.drateZa.Palm.DBScan.Lister;
import com.drateZa.util.StringUtil;

/**
 * Dies ist ein abstraktes Rumpfprogramm für beliebige Listprogramme. 
 * Es serviert nicht zum direkten Aufruf aus der Commandozeile, eignet sich 
 * aber zum Ableiten von geschützten Listprogrammen. 
 * Ein abgeleitetes Listprogramm muss die Methoden getDate, getVersion und
 * getDatabaseLister vereinbaren.
 **/

abstract class List2Any {
  private String args[] = null;    
  private String argsLabel[] = null;    
  private String argsLabelString = null;    
  private String argsString = null;    
  private int maxArgsCount = 2;
  private int minArgsCount = 2;  
  private boolean isCommercial = false;
  private static byte type = ReadWrite.TYPE_NOT_FOR_COMMERCIAL_USE;

  public static final byte TYPE_COMMERCIAL = 0;
  public static final byte TYPE_DEMO = 2;
  public static final byte TYPE_FREEWARE = 1;
  public static final byte TYPE_NOT_FOR_COMMERCIAL_USE = 3;

// dummy for references
static {
  new STARTEROLD();
}
public List2Any() {
  new STARTER(); // to force compiler to create STARTER.class
}
  public List2Any(String args[]) {
  this.args=args;
  argsLabel=new String[] {
    "PalmDatabaseName"
   ,"DumpFileName"
 };
  minArgsCount = 2;
  maxArgsCount = 2;

  checkArgs();
}
  /** check number of given parameters , just separated to a normal method to allow overwriting
  **/
protected final void checkArgs() {
    /* check if number of parameters are correct. */
    if ((args.length<minArgsCount)||(args.length>maxArgsCount)) {
      /* to few or to many parameters */
      printUsage();
      System.exit(-4);
    }
  } 
/** calls the list method of given Lister. The function setInputFileName
*   setOutputFileName are called
*   @param args parameters should be the two first parameters from
                commandline, used as input and output file name
  @throws Exception all Exceptions are possible
**/
protected final static void doit( DatabaseLister dbLister ,  String args[] ) throws Exception {
    dbLister.setInputFileName( args[0] ); 
    dbLister.setOutputFileName( args[1] );   
    dbLister.list();
} 
  public final String getArg( int index ) {
    if( index > ( args.length -1) ) {
      return null;
    }
    return args[index];
  }

  public final String getArgLabel( int index ) {
    if( index >= argsLabel.length ) {
      return ""; // empty String
    }
    return argsLabel[index];
  }

  public final String[] getArgs() {
    return args;
  }
  public final String[] getArgsLabel() {
    return argsLabel;
  }

  private final int getArgsLabelMaxLength() {
    int result = 0;
    for( int i = 0 ; i<this.getArgsLabel().length ; i++ ) {
      int len = getArgLabel(i).length();
      if( result < len ) {
        result = len;
      }
    }  
    return result;
  }
  public final String getArgsLabelString() {
    if( argsLabelString == null ) {
      StringBuffer result = new StringBuffer();
      for( int i = 0 ; i<argsLabel.length ; i++ ) {
        result.append(new StringBuffer(" ").append(argsLabel[i]));
      }   
      argsLabelString = result.toString();
    }
    return argsLabelString;
  }
  public final String getArgString() {
    if( argsString == null ) {
      StringBuffer result = new StringBuffer();
      for( int i = 0 ; i<args.length ; i++ ) {
        result.append(new StringBuffer(" ").append(args[i] ));
      }   
      argsString = result.toString() ;
    } 
    return argsString ;
  }
  public static String getClassName() {
    return "List2Any";
  }
  public abstract Lister getDatabaseLister();
  public abstract String getDate() ;
  public final int getMaxArgsCount() {
    return maxArgsCount;
  }
  public final int getMinArgsCount() {
    return minArgsCount;
  }
  public final String getName() {
    return this.getClass().getName();
  }
  public byte getType() {
    return type;
  }
  public abstract String getVersion();
  /** 
  *   initialize 
  **/
protected void initialize() {
  argsLabel=new String[] {
    "PalmDatabaseName",
    "DumpFileName"
 };
  setMinArgsCount(2);
  setMaxArgsCount(2);
}
  public static void main(String args[]) {
    try {
      Class klasse = Class.forName( getClassName() );      
      List2Any obj  = (List2Any) klasse.newInstance();
      obj.printCopyright();
      obj.printUsage();
    } catch( Exception e ) {
      System.out.println( "Please refer the documentation for the command-line options" );
    }
    System.exit( -1 );
} 
public void newMethod() { 
}
  /** 
  *   prints the given arguments with their labels
  **/
protected final void printArgs() {
  int maxLen = getArgsLabelMaxLength();
  for( int i = 0 ; i<args.length ; i++ ) {
    System.out.println(new StringBuffer(StringUtil.justifyLeft( getArgLabel(i),maxLen)).append(" = ").append(args[i]));
  }
  printLine();
} // printArgs
  /** 
  *   prints information about the lister
  **/
protected final void printCopyright() {
    printLine();
    System.out.println( getName() );
    System.out.println( "written by mailto:author@mail.example" );
    System.out.println( "http://www.homepage.example/" );
    System.out.println(new StringBuffer("Version: ").append(getVersion()));
    System.out.println(new StringBuffer("Date   : ").append(getDate()));
  if( getType() == TYPE_COMMERCIAL ) {
    System.out.println( "Commercial version" );
  } else if( getType() == TYPE_FREEWARE ) {
    System.out.println( "Freeware" );
  } else if( getType() == TYPE_DEMO ) {
    System.out.println( "Demo version, get full version" );
  } else if( getType() == TYPE_NOT_FOR_COMMERCIAL_USE ) {
    System.out.println( "not for commercial use !" );
  }
    printLine();
} 
protected final void printLine() {
  System.out.println( "-----------------------------------" );
}
public final void printUsage() {
  System.out.println(new StringBuffer("\nUsage: STARTEROLD " ).append(getName()).append(getArgsLabelString()));
}
  /** could be overwritten for non DatabaseLister tools
  **/
protected void run() throws Exception { 
  Lister dbLister = getDatabaseLister();
  dbLister.setInputFileName( getArg(0) );
  dbLister.setOutputFileName( args[1] );  
  dbLister.list();
}
protected final void setArgs( String args[] ) {
  this.args = args;
}
protected final void setArgsLabel( String[] argsLabel ) {
  this.argsLabel = argsLabel;
}
protected final void setIsCommercial() {
  type = TYPE_COMMERCIAL;
}
  /** used by checkArgs
  *   @see #checkArgs
  **/    
protected void setMaxArgsCount( int maxArgsCount ) {
  this.maxArgsCount = maxArgsCount;
}
  /** used by checkArgs
  *   @see #checkArgs
  **/    
protected void setMinArgsCount( int minArgsCount ) {
  this.minArgsCount = minArgsCount;
}
  public void setType( byte type ) {
    this.type = type;
  }
}
