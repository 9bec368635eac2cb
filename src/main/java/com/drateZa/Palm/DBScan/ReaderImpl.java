/*
 * Holds the input stream that readers draw from. The stream comes from setDataInputStream, either
 * given directly or wrapped around a byte array. Failing that, getDataInputStream opens the file
 * named in DataIOImpl the first time it is called, and later calls reuse that stream. Subclasses
 * must say which creator and type they handle.
 */
package com.drateZa.Palm.DBScan;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public abstract class ReaderImpl extends DataIOImpl implements Reader {

    /**
     * DataInputStream
     */
    private DataInputStream dataInputStream;

    /**
     * ReaderImpl
     */
    public ReaderImpl() {
    }

    /**
     * ReaderImpl
     *
     * @param iFileName
     */
    public ReaderImpl(String iFileName) {
        super(iFileName);
    }

    /**
     * getDataInputStream
     *
     * @return DataInputStream
     */
    public final DataInputStream getDataInputStream() {
        // A stream supplied earlier wins, so a reader fed bytes never touches the file system.
        if (this.dataInputStream == null) {
            try {
                File file = new File(getFileName());
                if (!file.exists())
                    throw new RuntimeException("File: " + getFileName() + " not found !");
                if (!file.canRead())
                    throw new RuntimeException("File: " + getFileName() + " is not readable !");
                // The stream is kept in the field, so the file is opened only once for this
                // reader.
                dataInputStream = new DataInputStream(new FileInputStream(getFileName()));
            } catch (Exception e) {
                // The not-found and unreadable exceptions thrown above are caught here too, so
                // every failure leaves as a RuntimeException carrying only the message.
                throw new RuntimeException(e.getMessage());
            }
        }
        return dataInputStream;
    }


    public final void setDataInputStream(byte[] b) {
        // Lets a reader parse an in-memory buffer with the same DataInputStream calls it uses for
        // a file.
        setDataInputStream(new DataInputStream(new ByteArrayInputStream(b)));
    }

    /**
     * setDataInputStream
     *
     * @param dataInputStream
     */
    public final void setDataInputStream(DataInputStream dataInputStream) {
        // Passing null clears the stream, so the next getDataInputStream call opens the named file
        // again.
        this.dataInputStream = dataInputStream;
    }

    public abstract String getCreator();


    public abstract String getType();
}
