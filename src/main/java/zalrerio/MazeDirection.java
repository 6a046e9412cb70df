package zalrerio;

public enum MazeDirection {
    NORTH, EAST, SOUTH, WEST;

    /**
     * Gives 0 to 3 in the order above, the index of this side in a square's edge array.
     */
    public int getDirectionNumber() {
        // Reordering the constants changes every edge array index.
        return ordinal();
    }
}
