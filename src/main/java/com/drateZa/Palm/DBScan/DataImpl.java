package com.drateZa.Palm.DBScan;

/**
 * The base class of any handler.
 */
public abstract class DataImpl implements Data, Palm {
  
    private Object parent;


/**
 * DataImpl constructor comment.
 */
public DataImpl() {
  super();
}


/**
 * @return New java.lang.String which is the Creator-Paramrter of PRC-Header
 */
public abstract String getCreator();


/**
 * getParent()  
 * @return Object
 */  
public final Object getParent() {
  return parent;
}


/**
 * @return java.lang.String
 */
public abstract String getType();


/**
 * nullIfEmpty()  
 * 
 * String fields w/o data must be recognized; all empty filled strings 
 * are returned as null.
 *
 * @return java.lang.String
 * @param s java.lang.String
 */
protected String nullIfEmpty(String s) {
  
  if (s == null)
    return s;
  
  if (s.trim().length() == 0)
    return null;
  else
    return s;
}


/**
 * register()  
 * 
 * launch the register-Method from DatabaseData
 */
public final void register() {
  DatabaseData.register(getClass());
}


/**
 * setParent()  
 * @param newParent Object
 */
public final void setParent(Object newParent) {
  this.parent = newParent;
}

}
