/*
 * Writes a Uri to JSON as its string form and parses it back with Uri.parse, so the same text
 * round-trips. NbbJsonManager registers it for Uri and its subclasses.
 */
package com.dralevo.nbbjson.adapter;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UriTypeHierarchyAdapter implements JsonDeserializer<Uri>, JsonSerializer<Uri> {

    @Override
    public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Uri.parse does not validate, so any string, or any primitive read through getAsString,
        // becomes a Uri.
        return Uri.parse(json.getAsString());
    }

    @Override
    public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
        // Output is always a JSON string primitive, so a Uri for "a/b" becomes "a/b".
        return new JsonPrimitive(src.toString());

    }
}
