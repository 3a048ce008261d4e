/*
 * Abstract ValueHolder that exposes a float array through a getter and a setter, plus an isReady()
 * check.
 */
package app;

public abstract class FloatArrayHolder extends ValueHolder {
    public abstract boolean isReady();

    public abstract float[] getValues();

    public abstract void setValues(float[] modelMatrix);
}
