/*
 * Names every filter the filter screen offers: seventeen I_ presets, then CONTRAST through
 * TONE_CURVE, then LOOKUP_AMATORKA.
 */
package helpers;

/**
 * The filters offered on the filter screen; com.bumptech.glide.d_2.Q builds the filter for each.
 */
public enum GpuFilterType {
    I_1977,
    I_SUTRO,
    I_AMARO,
    I_BRANNAN,
    I_EARLYBIRD,
    I_HEFE,
    I_HUDSON,
    I_INKWELL,
    I_LOMO,
    I_LORDKELVIN,
    I_NASHVILLE,
    I_RISE,
    I_SIERRA,
    I_TOASTER,
    I_VALENCIA,
    I_WALDEN,
    I_XPROII,
    CONTRAST,
    BRIGHTNESS,
    SEPIA,
    VIGNETTE,
    TONE_CURVE,
    LOOKUP_AMATORKA
}
