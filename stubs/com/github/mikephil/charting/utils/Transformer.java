// Stand-in for MPAndroidChart's Transformer (value-to-pixel mapping); this stand-in's chart maps values itself.
package com.github.mikephil.charting.utils;

public class Transformer {
}
