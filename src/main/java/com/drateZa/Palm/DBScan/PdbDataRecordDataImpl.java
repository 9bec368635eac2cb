/*
 * Answers category, deleted and private queries by delegating to the parent record list entry,
 * which it casts to PdbRecordListRecordData. The label comes from the database's app info, cast to
 * AppInfoWithCategoriesData and looked up by the category number. If the parent or app info has
 * another type, the cast throws ClassCastException.
 */
package com.drateZa.Palm.DBScan;

public abstract class PdbDataRecordDataImpl extends DataRecordDataImpl
{

public PdbDataRecordDataImpl()
{
}

public final AppInfoWithCategoriesData getAppInfoWithCategories()
{
    return (AppInfoWithCategoriesData)getAppInfo();
}

public final int getCategorie()
{
    return getPDBRecordListRecordData().getCategorie();
}

public final String getCategorieLabel()
{
    return getAppInfoWithCategories().getCategoryLabel(getCategorie());
}

public final PdbRecordListRecordData getPDBRecordListRecordData()
{
    return (PdbRecordListRecordData)getParent();
}

public final boolean isDeleted()
{
    return getPDBRecordListRecordData().isDeleted();
}

public final boolean isPrivate()
{
    return getPDBRecordListRecordData().isPrivate();
}

}
