/*
 * Contract for any source that supplies the current pose as an array of doubles.
 */
package app.ar;

public interface PoseProvider
{
    double[] getMatrix();
}
