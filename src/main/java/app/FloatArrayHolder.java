package app;

/**
 * A value holder whose value is a float array, which setValues receives as a model matrix.
 */
public interface FloatArrayHolder extends ValueHolder {
    public boolean isReady();

    public float[] getValues();

    public void setValues(float[] modelMatrix);
}
