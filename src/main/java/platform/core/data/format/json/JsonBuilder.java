/*
 * Wraps a JSONStringer so callers can chain object, key, value and endObject calls without
 * catching JSONException. Each step forwards to the stringer and returns this builder. If the
 * stringer rejects a step, for example a key outside an object or an endObject with nothing open,
 * it comes back as an IllegalStateException that keeps the JSONException as its cause. toString
 * hands back whatever text the stringer holds.
 */
package platform.core.data.format.json;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * Writes JSON text step by step, as JSONStringer does, without its checked exception: a step out
 * of order throws IllegalStateException.
 */
public class JsonBuilder {
    /**
     * Every step mutates this one stringer, so one builder writes exactly one JSON text in call
     * order.
     */
    private final JSONStringer stringer = new JSONStringer();

    public JsonBuilder object() {
        try {
            stringer.object();
        } catch (JSONException e) {
            // Turning the checked exception into an unchecked one is what allows the fluent chain.
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JsonBuilder endObject() {
        try {
            stringer.endObject();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JsonBuilder key(String name) {
        try {
            stringer.key(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JsonBuilder value(int value) {
        try {
            stringer.value(value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JsonBuilder value(String value) {
        try {
            stringer.value(value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return stringer.toString();
    }
}
