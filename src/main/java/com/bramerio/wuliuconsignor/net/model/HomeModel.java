package com.bramerio.wuliuconsignor.net.model;

public class HomeModel {
}
