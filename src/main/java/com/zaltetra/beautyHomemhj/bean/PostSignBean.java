/*
 * Holds status and message plus a DataBean with a prize, an int total_continues_times and its own
 * message; the prize nests beauty_points, points and type as ints. Only getters and setters
 * appear, with nothing derived.
 */
package com.zaltetra.beautyHomemhj.bean;

public class PostSignBean {
    private int status;
    private DataBean data;
    /**
     * message exists at two levels, here and in DataBean; they are separate fields and may differ
     * or be null independently.
     */
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * May be null when unset, so getPrize().getPoints() needs a null check first.
         */
        private PrizeBean prize;
        private int total_continues_times;
        private String message;

        public PrizeBean getPrize() {
            return prize;
        }

        public void setPrize(PrizeBean prize) {
            this.prize = prize;
        }

        public int getTotal_continues_times() {
            return total_continues_times;
        }

        public void setTotal_continues_times(int total_continues_times) {
            this.total_continues_times = total_continues_times;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * beauty_points and points are separate counters; type is an int with no mapping to names
         * here, and all three read 0 when unset.
         */
        public static class PrizeBean {
            private int beauty_points;
            private int points;
            private int type;

            public int getBeauty_points() {
                return beauty_points;
            }

            public void setBeauty_points(int beauty_points) {
                this.beauty_points = beauty_points;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
