/*
 * Converts a Date to and from JSON as a single number of milliseconds since the epoch. A Date
 * whose getTime is 1000 is written as 1000, and 1000 reads back as the same instant.
 * NbbJsonManager registers it for Date and its subclasses.
 */
package com.dralevo.nbbjson.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class DateTypeHierarchyAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // typeOfT is ignored, so the result is always a plain java.util.Date, even when a Date
        // subclass was declared; a non-numeric element makes getAsLong throw.
        return (json == null) ? null : new Date(json.getAsLong());
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return (src == null) ? null : new JsonPrimitive(src.getTime());
    }

}
