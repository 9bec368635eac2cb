/*
 * Reads a database file through a subclass-supplied DatabaseReader and writes it out through a
 * DatabaseWriter, driven by command-line arguments. A subclass provides the reader, writer, date,
 * version and type. initialize sets the argument labels and the allowed count (two to two),
 * setArgs stores the arguments, and checkArgs validates their number. run then uses the first
 * argument as the input file, the second as the output file and an optional third as a date
 * format. printCopyright, printUsage and printArgs report to standard output.
 */
import com.drateZa.Palm.DBScan.DatabaseReader;
import com.drateZa.Palm.DBScan.DatabaseWriter;
import com.drateZa.util.StringUtil;

/**
 * Dies ist ein abstraktes Rumpfprogramm für beliebige Listprogramme. 
 * Es serviert nicht zum direkten Aufruf aus der Commandozeile, eignet sich 
 * aber zum Ableiten von geschützten Listprogrammen. 
 * Ein abgeleitetes Programm muss die Methoden getDate, getVersion, getType,
 * getDatabaseReader und getDatabaseWriter vereinbaren.
 */

abstract class ReadWrite {
  /**
   * Stays null until setArgs is called, so checkArgs, getArg, getArgString, printArgs and run must
   * only run after it.
   */
  private String args[]             = null;    
  private String argsLabel[]        = null;    
  private String argsLabelString    = null;    
  private String argsString         = null;    
  private int maxArgsCount          = 2;
  private int minArgsCount          = 2;  

  public static final byte TYPE_COMMERCIAL              = 0;
  public static final byte TYPE_DEMO                    = 2;
  public static final byte TYPE_FREEWARE                = 1;
  public static final byte TYPE_NOT_FOR_COMMERCIAL_USE  = 3;

// dummy for references
static {
  new STARTER();
}
public ReadWrite() {
  new STARTER(); // to force compiler to create STARTER.class
}
  public ReadWrite(String args[]) {
}
/** check number of given parameters , just separated to a normal method to allow overwriting
*/
protected final void checkArgs() {
  /* check if number of parameters are correct. */
  if ((args.length<minArgsCount)||(args.length>maxArgsCount)) {
    /* to few or to many parameters */
    printUsage();
    // Prints usage and then throws an unchecked exception instead of exiting, leaving the caller
    // to handle it. With the default limits, three arguments fail here.
    throw new RuntimeException("Number of Parameters not correct !!");
  }
} 
  public final String getArg( int index ) {
    // An index past the end returns null, but a negative index still throws
    // ArrayIndexOutOfBoundsException.
    if( index > ( args.length -1) ) {
      return null;
    }
    return args[index];
  }

  public final String getArgLabel( int i ) {
    // Arguments beyond the labels get "none", so printArgs can still label them. For example, a
    // third argument with two labels prints as "none".
    if( i >= argsLabel.length ) {
      return "none";
    }
    return argsLabel[i];
  }

  public final String[] getArgs() {
    return args;
  }
  public final String[] getArgsLabel() {
    return argsLabel;
  }

  /**
   * Gives the longest label length; printArgs pads each label to this width so the "=" signs line
   * up.
   */
  private final int getArgsLabelMaxLength() {
    int result = 0;
    for( int i = 0 ; i<getArgsLabel().length ; i++ ) {
      int len = getArgLabel(i).length();
      if( result < len ) {
        result = len;
      }
    }  
    return result;
  }
  public final String getArgsLabelString() {
    // The result is cached on first call, so a later setArgsLabel does not change it. The labels
    // {"PalmDatabaseName","DumpFileName"} give " PalmDatabaseName DumpFileName".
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
    // Cached like getArgsLabelString; calling setArgs afterwards leaves the old string.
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
    return "ReadWrite";
  }
  public abstract DatabaseReader getDatabaseReader();
  public abstract DatabaseWriter getDatabaseWriter();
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

  /**
   * printCopyright switches on this value; anything outside 0 to 3 prints no type line.
   */
  public abstract byte getType();
  public abstract String getVersion();
  /** 
  *   initialize 
  **/
protected void initialize() {
  // Must run before getArgsLabelString, getArgLabel or printArgs, since argsLabel is null until
  // set.
  argsLabel=new String[] {
    "PalmDatabaseName",
    "DumpFileName"
 };
  setMinArgsCount(2);
  setMaxArgsCount(2);
}
  public static void main(String args[]) {
    System.out.println("Hallo");
    try {
      Class klasse = Class.forName( getClassName() );      
      ReadWrite obj  = (ReadWrite) klasse.newInstance();
      obj.printCopyright();
      obj.printUsage();
    } catch( Exception e ) {
      System.out.println( "Please refer the documentation for the command-line options" );
    }
    System.exit( -1 );
} 

protected final void printArgs() {
  int maxLen = getArgsLabelMaxLength();
  for( int i = 0 ; i<args.length ; i++ ) {
    System.out.println(new StringBuffer(StringUtil.justifyLeft( getArgLabel(i),maxLen)).append(" = ").append(args[i]));
  }
  printLine();
} // printArgs
protected final void printCopyright() {
    printLine();
    System.out.println( getName() );
    System.out.println( "written by mailto:author@mail.example" );
    System.out.println( "http://www.homepage.example/" );
    System.out.println(new StringBuffer("Version: ").append(getVersion()));
    System.out.println(new StringBuffer("Date   : ").append(getDate()));
    switch ( getType()) {
      case TYPE_COMMERCIAL:
	System.out.println( "Commercial version" );
        break;
      case TYPE_FREEWARE:
	System.out.println( "Freeware" );
        break;
      case TYPE_DEMO:
	System.out.println( "Demo version, buy full version at Palmgear" );
        break;
      case TYPE_NOT_FOR_COMMERCIAL_USE:
       System.out.println( "not for commercial use !" );
        break;
    }
    printLine();
} 
protected final void printLine() {
  System.out.println( "-----------------------------------" );
}
public final void printUsage() {
  System.out.println(new StringBuffer("\nUsage: STARTER " ).append(getName()).append(getArgsLabelString()));
}
/**
 * The reader must be fully configured and read before the writer gets the database and its output
 * file name.
 */
protected void run() throws Exception {
  try {
    DatabaseReader dbReader = getDatabaseReader();
    dbReader.setFileName( getArg(0) );
    DatabaseWriter dbWriter = getDatabaseWriter();        
    // Only exactly three arguments enable the date format, which is applied to both reader and
    // writer before reading. This needs maxArgsCount raised to 3, or checkArgs rejects the third
    // argument.
    if( getArgs().length == 3 ) {
      dbReader.setDateFormatString( getArg(2) );
      dbWriter.setDateFormatString( getArg(2) );
    } 
    // The whole database is read into memory and handed to the writer; the reader reference is
    // dropped afterwards.
    dbWriter.setDatabase(dbReader.read());           
    dbReader=null;
    dbWriter.setFileName( args[1] );
    dbWriter.write();
  } catch( Exception e ) {
    /* im falle eines Fehlers wird die Exception an den Aufrufer
    *  weitergegeben, STARTER gibt den Fehlertext aus */
    throw e;
  }
}
/**
 * args: Command-Line arguments
 */
protected final void setArgs(String[] args) {
  this.args = args;
}
protected final void setArgsLabel(String[] argsLabel) {
  this.argsLabel = argsLabel;
}
  /** used by checkArgs
  *   @see #checkArgs
  **/    
protected final void setMaxArgsCount(int maxArgsCount) {
  this.maxArgsCount = maxArgsCount;
}
  /** used by checkArgs
  *   @see #checkArgs
  **/    
protected final void setMinArgsCount(int minArgsCount) {
  this.minArgsCount = minArgsCount;
}

}
