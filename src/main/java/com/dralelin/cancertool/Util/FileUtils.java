/*
 * saveObject writes one Java-serialized object to a private file in the app's files directory,
 * replacing any earlier content, and readObject reads it back. Both close their stream through
 * close, which ignores null and only logs close failures.
 */
package com.dralelin.cancertool.Util;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 把对象序列化保存到应用的files目录，按文件名读回；读不到时返回null
 */
public class FileUtils {

    public static void saveObject(Context context, String fileName, Serializable object) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    public static Object readObject(Context context, String fileName) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(context.openFileInput(fileName));
            return in.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
