// Stand-in for the image loader's request-manager tree node type (declared only).
package com.bumptech.glide.manager;

public interface m_2 {
}
