// Stand-in for the ad SDK's reward.
package com.applovin.mediation;

public final class MaxReward {
}
