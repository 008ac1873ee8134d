package com.bramerio.wuliuconsignor.permission;

public class Permissions {

}
