/*
 * Names two camera modes, ORIGIN and STRETCHED; the enum holds no behaviour.
 */
package com.synoza.items.types;

public enum Camera
{
    ORIGIN,
    STRETCHED
};
