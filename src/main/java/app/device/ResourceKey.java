/*
 * Identifies a resource by path, falling back to name when the path is empty. The recognition mode
 * is carried along but is never compared or hashed.
 */
package app.device;

import android.text.TextUtils;

import app.RecognitionMode;

public class ResourceKey {
    public RecognitionMode resource;
    public String path;
    public String name;

    public ResourceKey(RecognitionMode resource, String path, String name) {
        this.resource = resource;
        this.path = path;
        this.name = name;
    }

    /**
     * Path takes precedence: keys with equal non-empty paths match whatever their names, for
     * example path "a" with names "x" and "y". Names are compared only when this key's path is
     * null or empty. If both path and name are empty, a key matches only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (super.equals(obj)) {
            return true;
        }

        if (obj instanceof ResourceKey) {
            return !TextUtils.isEmpty(this.path) && this.path.equals(((ResourceKey) obj).path)
                    || TextUtils.isEmpty(this.path) && !TextUtils.isEmpty(this.name) && this.name.equals(((ResourceKey) obj).name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Follows equals: the path when non-empty, otherwise the name, otherwise identity.
        if (!TextUtils.isEmpty(this.path)) {
            return this.path.hashCode();
        }
        if (!TextUtils.isEmpty(this.name)) {
            return this.name.hashCode();
        }
        return super.hashCode();
    }
}
