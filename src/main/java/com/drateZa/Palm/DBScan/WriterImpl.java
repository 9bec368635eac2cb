/*
 * Holds the output stream that writers emit to. A stream can be given with setDataOutputStream.
 * Otherwise getDataOutputStream creates one on first use, over the file named in DataIOImpl, or
 * over an in-memory buffer when no file name is set. Later calls return that same stream. Set the
 * file name before the first call, because the choice is fixed once the stream exists.
 */
package com.drateZa.Palm.DBScan;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class WriterImpl extends DataIOImpl
{

    /**
     * DataOutputStream
     */
    private DataOutputStream dataOutputStream;


    public final DataOutputStream getDataOutputStream()
    {
        if(this.dataOutputStream == null)
        {
            if(getFileName() == null)
            {
                // No file name means output goes to a byte buffer, so nothing is written to disk.
                dataOutputStream = new DataOutputStream(new ByteArrayOutputStream());
            } else
            {
                try
                {
                    // Opening with FileOutputStream creates the file or empties an existing one.
                    dataOutputStream = new DataOutputStream(new FileOutputStream(getFileName()));
                }
                catch(FileNotFoundException e)
                {
                    // Every FileNotFoundException, including a missing directory or a denied path,
                    // is reported as "not found".
                    throw new RuntimeException((new StringBuffer()).append("File ").append(getFileName()).append(" not found!").toString());
                }
            }
        }
        return this.dataOutputStream;
    }

    public final void setDataOutputStream(DataOutputStream iDataOutputStream)
    {
        this.dataOutputStream = iDataOutputStream;
    }

    /**
     * Has an effect only while no output stream has been created yet.
     */
    public final void setOutputFileName(String fileName)
    {
        setFileName(fileName);
    }

    protected final void sysout(String msg)
    {
        System.out.println(msg);
    }
}
