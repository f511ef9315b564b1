package com.selvolin.mobilelife.util;

import java.util.Random;

/**
 * One falling flake of the reward animation: where it is, how big, how fast it falls and turns.
 */
class Flake {
	float x, y;
	float rotation;
	float speed;
	float rotationSpeed;
	int width, height;

	/** A flake of random size, speed and spin at a random place above the view's top. */
	static Flake create(Random random, int viewWidth) {
		Flake flake = new Flake();
		flake.width = 16 + random.nextInt(24);
		flake.height = flake.width * 3 / 2;
		flake.x = random.nextInt(Math.max(viewWidth, 1));
		flake.y = 0 - flake.height - random.nextInt(400);
		flake.speed = 10 + random.nextInt(40);
		flake.rotation = random.nextInt(180) - 90;
		flake.rotationSpeed = random.nextInt(20) - 10;
		return flake;
	}
}
