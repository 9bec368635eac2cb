/*
 * Splits a 16-bit value into an array of 16 booleans and offers queries on them. Index 0 stands
 * for the highest bit, 0x8000, and index 15 for the lowest, 1. This mapping is the one
 * allIncludedValuesToString and toFlagString use.
 */
package com.drateZa.Palm.DBScan;

import com.drateZa.util.IntegerUtil;

public class PalmIntFlag
{

// Data members
// **************************************************************************

public boolean[] flags = new boolean[SIZE];

// Constants
// **************************************************************************

private static int SIZE = 16;
private static int MAX_VALUE = 0x0000FFFF; //65535;

// **************************************************************************
public PalmIntFlag(int flagIntValue)
{
    // Only values above 65535 are rejected; a larger value would not fit the 16 slots.
    if (flagIntValue > MAX_VALUE)
        throw new RuntimeException("MAX_VALUE "+MAX_VALUE+" value "+flagIntValue+" not allowed");

    // Gives one character per flag, which the loop copies into flags by position.
    String flagString = IntegerUtil.toBinaryString(flagIntValue,SIZE);

    for (int p=SIZE-1; p>=0 ; p--)
    {
        if (flagString.substring(p,p+1).equalsIgnoreCase("1"))
        {
            this.flags[p] = true;
        }
        else
        {
            this.flags[p] = false;
        }
    }
}

// **************************************************************************
public String allIncludedValuesToString()
{
    StringBuffer buf = new StringBuffer();
    
    // Starts at 32768 and halves on each step, so index p stands for 2^(15-p). For example,
    // flags[13] and flags[15] set give "4(x'4'), 1(x'1'), ".
    int pot = (MAX_VALUE+1) / 2;
    for (int p=0;p<SIZE;p++) {
        if (flags[p]) {
            buf.append(pot).append("(x'").append(Integer.toHexString(pot)).append("'), ");
        }
        pot = pot / 2;
    }

    return buf.toString();
}

// **************************************************************************
public boolean isBit(int index)
{
    return flags[index];
}

// **************************************************************************
private boolean isFlag(int index)
{
    return flags[index];
}

// **************************************************************************
public boolean isValueIncluded(int value)
{
    PalmIntFlag includeIntFlag = new PalmIntFlag(value);

    for (int p=0;p<SIZE;p++)
    {
        if (includeIntFlag.isFlag(p))
        {
            if (!this.isFlag(p))
            {
                // this is different -> NOT included
                return false;
            }
        }
    }

    // all bits are the same -> included
    return true;
}

// **************************************************************************
public String toFlagString()
{
    // Writes one character per index, from index 0 onward, e.g. a flag built from 1 gives fifteen
    // zeros then "1".
    StringBuffer buf = new StringBuffer();
    
    for (int p=0;p<SIZE;p++) {
        if (flags[p]) {
            buf.append("1");
        } else {
            buf.append("0");
        }
    }

    return buf.toString();
}

}
