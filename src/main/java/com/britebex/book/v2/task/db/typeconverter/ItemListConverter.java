package com.britebex.book.v2.task.db.typeconverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a question's item list as one JSON array text column and reads it back. Null passes
 * through as null in both directions.
 */
public class ItemListConverter {

    public static ArrayList<String> fromString(String value) {
        if (value == null) return null;
        return new Gson().fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
    }

    public static String fromArrayList(ArrayList<String> list) {
        if (list == null) return null;
        return new Gson().toJson(list);
    }
}
