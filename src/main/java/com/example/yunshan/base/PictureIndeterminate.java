/*
 * Declares a single hook for setting the speed of an indeterminate animation.
 */
package com.example.yunshan.base;

public interface PictureIndeterminate {
    void setAnimationSpeed(float speed);
}
