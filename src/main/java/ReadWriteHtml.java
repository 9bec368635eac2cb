/**
 * Abstract layer that only passes both constructors to ReadWrite.
 */
public abstract class ReadWriteHtml extends ReadWrite {
public ReadWriteHtml() {
  super();
}

public ReadWriteHtml(String args[]) {
  super(args);
}

} // ReadWriteHtml
