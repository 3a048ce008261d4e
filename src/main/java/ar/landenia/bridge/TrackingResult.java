/*
 * Mutable holder for one tracking outcome: pose arrays, image bytes with their size, points,
 * center, corners, score, status and tracker id. Fields stay zero or null until set.
 */
package ar.landenia.bridge;

public class TrackingResult {
    private float[] rotation;
    private int trackerId;
    private byte[] imageData;
    private int height;
    private int width;
    private float[] translation;
    private double[] points;
    private float[] center;
    private float[] corners;
    private float score;
    private int status;

    /**
     * Getters return the stored array itself, not a copy, so changes made through the result
     * affect this object.
     */
    public float[] getRotation() { return rotation; }
    public int getTrackerId() { return trackerId; }
    public byte[] getImageData() { return imageData; }
    public int getHeight() { return height; }
    public int getWidth() { return width; }
    public float[] getTranslation() { return translation; }
    public double[] getPoints() { return points; }
    public float[] getCenter() { return center; }
    public float[] getCorners() { return corners; }
    public float getScore() { return score; }
    public int getStatus() { return status; }

    /**
     * Setters keep the caller's array reference, so later edits to that array show up here.
     */
    public void setRotation(float[] rotation) { this.rotation = rotation; }
    public void setTrackerId(int trackerId) { this.trackerId = trackerId; }
    public void setImageData(byte[] imageData) { this.imageData = imageData; }
    public void setHeight(int height) { this.height = height; }
    public void setWidth(int width) { this.width = width; }
    public void setTranslation(float[] translation) { this.translation = translation; }
    public void setPoints(double[] points) { this.points = points; }
    public void setCenter(float[] center) { this.center = center; }
    public void setCorners(float[] corners) { this.corners = corners; }
    public void setScore(float score) { this.score = score; }
    public void setStatus(int status) { this.status = status; }
}
