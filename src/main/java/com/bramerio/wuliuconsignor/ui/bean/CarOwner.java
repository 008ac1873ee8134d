package com.bramerio.wuliuconsignor.ui.bean;

/**
 * The car owner inside MeCount; no member of it is read.
 */
public class CarOwner {
}
