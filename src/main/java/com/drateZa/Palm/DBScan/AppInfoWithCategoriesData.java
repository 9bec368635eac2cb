package com.drateZa.Palm.DBScan;

public interface AppInfoWithCategoriesData 
extends AppInfoData 
{
    
  /**
   * DM_REC_NUM_CATEGORIES  
   * Maximum number of categories.
   * 
   * // #define dmRecNumCategories			16  	// Maximum number of categories
   * 
   */
    int DM_REC_NUM_CATEGORIES = 16;
    
  /**
   * DM_CATEGORY_LENGTH  
   * Maximum length of categories name (including null terminator).
   * 
   * //#define dmCategoryLength			16  	// Maximum length of category name (includes null)
   * 
   */
  int DM_CATEGORY_LENGTH = 16;

  /**
   * getCategorieIndexFor  
   * 
   * @param label 
   * @return int    category index number
   */
    int getCategorieIndexFor(String label);
    
  /**
   * getCategoryLabel()  
   * 
   * @param index 
   * @return String
   */
  String getCategoryLabel(int index);
    
  /**
   * getCategoryUniqID()  
   * 
   * @param index 
   * @return byte
   */
  byte getCategoryUniqID(int index);
    
  /**
   * getFlags()  
   * @return int
   */  
  int getFlags();
    
  /**
   * getLastUniqueId()  
   * @return byte
   */  
  byte getLastUniqueId();

  /**
   * getSortedCategorieLables()
   * 
   * @return String[]
   */
  String[] getSortedCategorieLables();
  
  /**
   * setCategoryLabel()  
   * 
   * @param index 
   * @param label 
   */
  void setCategoryLabel(int index, String label);
    
  /**
   * setCategoryUniqID()  
   * 
   * @param index 
   * @param id 
   */
  void setCategoryUniqID(int index, byte id);
    
  /**
   * setFlags()  
   * 
   * @param flags 
   */
  void setFlags(int flags);
    
  /**
   * setLastUniqueId()  
   * 
   * @param newLastUniqueId 
   */
  void setLastUniqueId(byte newLastUniqueId);
    
}
