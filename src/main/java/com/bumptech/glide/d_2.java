/*
 * Static helpers: J throws on null, and Q maps each GpuFilterType to a new filter object built
 * with fixed constructor arguments.
 */
package com.bumptech.glide;

import a4.B_2;
import a4.G_2;
import a4.J_2;
import a4.L_2;
import a4.M_2;
import a4.N_2;
import a4.P_2;
import a4.S_2;
import a4.T_2;
import a4.U_2;
import a4.b0_2;
import a4.b_2;
import a4.c0_2;
import a4.e_2;
import a4.k_2;
import a4.q_2;
import a4.s_2;
import a4.x_2;
import a4.z_2;

import android.content.Context;
import android.graphics.PointF;

import filters.BaseFilter;
import helpers.GpuFilterType;

/**
 * J is the not-null precondition; Q builds the GPU filter, with its settings, for a filter type.
 */
public final class d_2 {
    /**
     * Throws NullPointerException carrying the given message when value is null, and otherwise
     * returns without effect.
     */
    public static void J(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static BaseFilter Q(Context context, GpuFilterType type) {
        // Each call returns a fresh instance and never reads context. A null type throws
        // NullPointerException from the enum switch.
        switch (type) {
            case I_1977:
                return new M_2(1.1f, 0.95f, 1.05f);
            case I_SUTRO:
                return new z_2(0.4f, new float[]{0.5f, 0.3f, 0.4f});
            case I_AMARO:
                return new G_2(0.3f);
            case I_BRANNAN:
                return new P_2(0.2f, 0.8f);
            // The same classes serve several types with different arguments: N_2 for I_EARLYBIRD
            // and I_HUDSON, B_2 for I_HEFE and I_VALENCIA, and M_2 for I_1977, I_TOASTER and
            // I_WALDEN.
            case I_EARLYBIRD:
                return new N_2(6500f, 10f);
            case I_HEFE:
                return new B_2(1.3f);
            case I_HUDSON:
                return new N_2(4500f, 0f);
            case I_INKWELL:
                return new S_2();
            case I_LOMO:
                return new s_2(0.6f);
            case I_LORDKELVIN:
                return new L_2(30f);
            case I_NASHVILLE:
                return new J_2(0.8f);
            case I_RISE:
                return new q_2(0.05f, 1.2f, 1.0f);
            case I_SIERRA:
                return new b_2(0.15f, 0f);
            case I_TOASTER:
                return new M_2(1.2f, 1.0f, 0.85f);
            case I_VALENCIA:
                return new B_2(0.9f);
            case I_WALDEN:
                return new M_2(1.05f, 1.05f, 0.9f);
            case I_XPROII:
                return new U_2(1.0f);
            case CONTRAST:
                return new k_2(2.0f);
            case BRIGHTNESS:
                return new e_2(0.2f);
            case SEPIA:
                return new T_2(1.0f);
            case VIGNETTE:
                return new c0_2(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
            case TONE_CURVE:
                return new b0_2(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.6f), new PointF(1f, 1f)});
            // Any type not listed above, including ones added to the enum later, gets x_2 with
            // 1.0f instead of an error.
            default:
                return new x_2(1.0f);
        }
    }
}
