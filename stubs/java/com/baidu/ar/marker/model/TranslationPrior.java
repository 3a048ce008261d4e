package com.baidu.ar.marker.model;

/** Stand-in for the marker SDK's translation prior: a position hint for the tracker. */
public class TranslationPrior {
    public double[] translation;

    public TranslationPrior(double[] translation) {
        this.translation = translation;
    }
}
