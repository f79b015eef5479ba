/*
 * Turns a response body into a value of type T: it reads all the bytes, passes them through
 * ResponseDecryptor and parses the result with the TypeAdapter the factory chose.
 */
package com.caltenex.band.my.network.gson;

import com.caltenex.band.my.network.decryptor.ResponseDecryptor;
import com.caltenex.band.my.util.StreamUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    /**
     * Each converter instance holds its own decryptor.
     */
    private ResponseDecryptor decryptor = new ResponseDecryptor();

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // The body is decrypted before it is parsed as JSON
            byte[] inputBytes = StreamUtils.readBytes(value.byteStream());
            InputStream inputStream = StreamUtils.toInputStream(decryptor.decrypt(inputBytes));
            Reader reader = new InputStreamReader(inputStream);
            JsonReader jsonReader = gson.newJsonReader(reader);
            T result = adapter.read(jsonReader);
            // Rejects content after the first JSON value, so a body such as two concatenated
            // objects fails instead of silently dropping the rest.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
