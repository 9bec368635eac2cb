package com.drateZa.Palm.DBScan;

public interface Palm {

  /**
   * Gets the creator
   *
   * @return the creator
   */
   String getCreator();

/**
   * Gets the type
   *
   * @return the type
   */
   String getType();


}
