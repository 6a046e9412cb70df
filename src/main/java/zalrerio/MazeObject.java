/*
 * Holds one replaceable data value; MazeSquare adds its edges on top of it.
 */
package zalrerio;

public class MazeObject<D> {
    protected D data;
    public MazeObject(D d) {
        data = d;
    }

    public D getData() {
        return data;
    }

    public void setData(D d) {
        data = d;
    }
}
