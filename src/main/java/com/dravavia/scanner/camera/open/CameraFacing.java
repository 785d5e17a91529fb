/*
 * Two camera directions, back and front, as enum constants.
 */
package com.dravavia.scanner.camera.open;

/**
 * 照相机面
 * 
 */
public enum CameraFacing {

	BACK, FRONT
}
