package com.drateZa.Palm.DBScan;

public interface Data extends Palm {
    /**
     * getParent()  
     * @return Object
     */  
    public Object getParent();


    /**
     * setParent()  
     * @param newParent Object
     */
    public void setParent(Object newParent);

}
