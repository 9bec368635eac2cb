package com.drateZa.Palm.DBScan;

import java.io.IOException;

public abstract class AppInfoWithCategoriesReaderImpl 
extends AppInfoReaderImpl 
implements AppInfoWithCategoriesReader 
 {
/**
 * AppInfoWithCategoriesReaderImpl constructor comment.
 */
public AppInfoWithCategoriesReaderImpl() {
  super();
}
/**
 * read()  
 * Reads the Appinfo Area and puts the information into the given data. 
 * <p>
 * 
 * @param data
 * 
 * @exception java.io.IOException                 allow to handle physical IO-Errors.
 * 
 */
public void read(AppInfoData data) throws IOException {

  AppInfoWithCategoriesData appInfoWithCategoriesData = (AppInfoWithCategoriesData)data;
  
    // unsigned  short renamedCategories;      A bitfield that indicates which of the standard
    //                                           categories have been renamed (bit 0x0001 corresponds
    //                                           to category 0, etc.)
    appInfoWithCategoriesData.setFlags(readUInt16());
    
    // char          categoryLabels[16][16]
    //                           Category Labels, each a null-terminated string.
    for (int i = 0; i < AppInfoWithCategoriesData.DM_REC_NUM_CATEGORIES; i++)
        appInfoWithCategoriesData.setCategoryLabel(i, readCString(AppInfoWithCategoriesData.DM_CATEGORY_LENGTH));

    // Default categoriey label
    if (appInfoWithCategoriesData.getCategoryLabel(0) == null) {
        appInfoWithCategoriesData.setCategoryLabel(0, "Unfiled");
    }
    
    // unsigned  byte      categoryUniqIDs[16]
    //                           Each byte is a unique ID for the category
    for (int i = 0; i < AppInfoWithCategoriesData.DM_REC_NUM_CATEGORIES; i++)
        appInfoWithCategoriesData.setCategoryUniqID(i, readByte());
            
    // unsigned  byte      lastUniqueId;
    appInfoWithCategoriesData.setLastUniqueId(readByte());
}
}
