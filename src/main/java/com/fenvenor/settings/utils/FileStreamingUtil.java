/*
 * Stores three objects with Java serialization in app-private directories. SortedData and MainXml
 * go to "sortedData" and "mainXML" under "objects", and UserAddServ goes to "userAdd" under
 * "terms". Each setter overwrites its file using the MyApplication context, and the matching
 * getter reads it back with the caller's context. A getter returns null when the file is missing
 * or unreadable, or when it holds a class that cannot be loaded; the stack trace is printed.
 * Reading before any write therefore gives null, so callers must check for it.
 */
package com.fenvenor.settings.utils;

import android.content.Context;
import android.util.Log;

import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.fenvenor.settings.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileStreamingUtil {

    public static SortedData getSortedData(Context context) {
        SortedData sData = null;
        try {
            File file = null;

            // getDir creates the "objects" directory if it does not exist yet.
            file = new File(context.getApplicationContext().getDir("objects", Context.MODE_PRIVATE), "sortedData");

            long fileSize = file.length();
            fileSize /= 1024;
            fileSize/=1024;
            fileSize /= 1025;

            //Deserialization
            FileInputStream fis = new FileInputStream(file);
            ObjectInputStream input = new ObjectInputStream(fis);
            // A file holding an object of another type makes this cast throw ClassCastException,
            // which none of the catch blocks handle.
            sData = (SortedData) input.readObject();

            long size = fis.getChannel().size();

            input.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return sData;
    }

    public static void setSortedData(SortedData sortedData) {

        File fileMainSaved = new File(MyApplication.getInstance()
                .getApplicationContext()
                .getDir("objects", Context.MODE_PRIVATE), "sortedData");
        try
        {
            // FileOutputStream truncates the file, so each call replaces the previous snapshot. A
            // write that fails partway can leave a partial file, and getSortedData then reports it
            // as null.
            ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(fileMainSaved));
            os.writeObject(sortedData);//Write the data to the file
            os.flush();
            os.close();

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        long fileSize1 = fileMainSaved.getTotalSpace();
        long fileSize2 = fileMainSaved.length();

        Log.d("","");
    }

    public static MainXml getMainXml(Context context) {
        MainXml sData = null;
        try {
            //Deserialization
            File file = new File(context.getApplicationContext().getDir("objects", Context.MODE_PRIVATE), "mainXML");
            FileInputStream fis = new FileInputStream(file);
            ObjectInputStream input = new ObjectInputStream(fis);
            sData = (MainXml) input.readObject();
            input.close();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return sData;
    }

    public static void setMainXml(MainXml sortedData) {

        File fileMainSaved = new File(MyApplication.getInstance()
                .getApplicationContext()
                .getDir("objects", Context.MODE_PRIVATE), "mainXML");
        try
        {
            ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(fileMainSaved));
            os.writeObject(sortedData);//Write the data to the file
            os.flush();
            os.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    };

    public static UserAddServ getUserAddServ(Context context) {

        UserAddServ sData = null;
        try {
            // Uses the "terms" directory, not "objects", and must stay in step with
            // setUserAddServ.
            File file = new File(context.getApplicationContext().getDir("terms", Context.MODE_PRIVATE), "userAdd");
            FileInputStream fis = new FileInputStream(file);
            ObjectInputStream input = new ObjectInputStream(fis);
            sData = (UserAddServ) input.readObject();
            input.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return sData;
    };

    public static void setUserAddServ(UserAddServ userAddServ) {

        File fileUserSaved = new File(MyApplication.getInstance()
                .getApplicationContext()
                .getDir("terms", Context.MODE_PRIVATE), "userAdd");
        try
        {
            // Like the other setters, this overwrites the whole file and prints the stack trace on
            // failure, so the caller is never told that the write failed.
            ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(fileUserSaved));
            os.writeObject(userAddServ);//Write the data to the file
            os.flush();
            os.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
