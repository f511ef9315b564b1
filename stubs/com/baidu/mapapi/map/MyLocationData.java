// Stand-in for the Baidu map SDK's MyLocationData: the own position shown on the map.
package com.baidu.mapapi.map;

public class MyLocationData {
    final float direction;
    final float accuracy;
    final double latitude;
    final double longitude;

    MyLocationData(Builder builder) {
        direction = builder.direction;
        accuracy = builder.accuracy;
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    /**
     * Offers only direction, accuracy and position; Baidu's builder also takes speed and satellite
     * count.
     */
    public static class Builder {
        private float direction;
        private float accuracy;
        private double latitude;
        private double longitude;

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
