// Stand-in for an internal type of an ad network SDK; no job reaches it.
package com.inmobi.media;

public final class Wc {
}
