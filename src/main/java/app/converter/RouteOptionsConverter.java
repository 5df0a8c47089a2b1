/*
 * Stores RouteOptions in a text column using Java serialization. The object is written to bytes
 * with ObjectOutputStream and Base64-encoded, and reading reverses those steps. getDBValue and
 * getModelValue delegate to serialize and deserialize, which wrap the private encode and decode
 * helpers. On an I/O or class-lookup failure, either direction logs the error and returns null
 * instead of throwing.
 */
package app.converter;

import android.util.Base64;
import android.util.Log;

import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.raizlabs.android.dbflow.annotation.TypeConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@TypeConverter
public class RouteOptionsConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, RouteOptions> {

    private static final String LOG_TAG = RouteOptionsConverter.class.getSimpleName();

    public static RouteOptions deserialize(String serializedObject) {
        // A null column maps to a null model without any decoding.
        if (serializedObject == null) {
            return null;
        }

        return (RouteOptions) decodeObject(serializedObject);
    }

    public static String serialize(RouteOptions object) {
        return encodeObject(object);
    }

    private static String encodeObject(Serializable object) {
        ObjectOutputStream objectStream = null;

        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            // The stream is declared outside the try so that finally can close it whether or not
            // the write succeeded.
            objectStream = new ObjectOutputStream(byteStream);
            objectStream.writeObject(object);

            // Base64.DEFAULT wraps long output across lines, and decodeObject uses the same flag,
            // so the wrapped text decodes back to the same bytes.
            return Base64.encodeToString(byteStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException ex) {
            Log.e(LOG_TAG, "Unable to serialize to string: " + object);
            return null;
        } finally {
            // A failure while closing is only logged, so it cannot replace the value already
            // returned or thrown.
            try {
                if (objectStream != null) {
                    objectStream.close();
                }
            } catch (IOException ex) {
                Log.e(LOG_TAG, "Unable to close steam: " + ex);
            }
        }
    }

    private static Object decodeObject(String objectStr) {
        ObjectInputStream is = null;

        try {
            // Decoding must use the same Base64 flag as encodeObject for the bytes to round-trip.
            byte[] objectBytes = Base64.decode(objectStr, Base64.DEFAULT);
            is = new ObjectInputStream(new ByteArrayInputStream(objectBytes));
            // ClassNotFoundException arises when the stored bytes name a class that cannot be
            // loaded.
            return is.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e(LOG_TAG, "Unable to convert from string: " + objectStr);
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                Log.e(LOG_TAG, "Unable to close steam: " + ex);
            }
        }
    }

    @Override
    public String getDBValue(RouteOptions model) {
        return serialize(model);
    }

    @Override
    public RouteOptions getModelValue(String data) {
        return deserialize(data);
    }
}
