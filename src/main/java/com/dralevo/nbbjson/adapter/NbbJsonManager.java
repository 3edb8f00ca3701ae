/*
 * Base class for typed JSON conversion: a subclass supplies the target type through getType.
 * fromJson and toJson both use one shared, pretty-printing Gson that knows the Uri and Date
 * adapters. Malformed input gives null rather than an exception.
 */
package com.dralevo.nbbjson.adapter;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Date;

public abstract class NbbJsonManager<T> {
    /**
     * Built once in the static block and shared by all subclasses.
     */
    public static final Gson GSON;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();

        gsonBuilder.registerTypeHierarchyAdapter(Uri.class, new UriTypeHierarchyAdapter());
        gsonBuilder.registerTypeHierarchyAdapter(Date.class, new DateTypeHierarchyAdapter());

        GSON = gsonBuilder.create();
    }

    /**
     * A Type rather than a Class lets a subclass describe generic types such as a list, which Gson
     * needs to rebuild element types.
     */
    protected abstract Type getType();

    public NbbJsonManager() {
    }


    public T fromJson(String json) {
        try {
            return GSON.fromJson(json, getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String toJson(T obj) {
        return GSON.toJson(obj);
    }
}
