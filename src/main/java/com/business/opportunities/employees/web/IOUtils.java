/*
 * Reads an input stream to its end into one byte array, 1024 bytes per read; the stream is left
 * open for the caller.
 */
package com.business.opportunities.employees.web;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {

    public static byte[] InputStreamTOByte(InputStream in) throws
                                                           IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int count = -1;
        // read returns -1 only at end of stream, and only the count bytes actually read are
        // copied.
        while ((count = in.read(data,0,1024)) != -1)
            outStream.write(data, 0, count);

        return outStream.toByteArray();
    }
}
