/*
 * Maps NORMAL to 0 and LIGHT_NAV to 3; setValue overwrites the shared constant's number.
 */
package app.navi.display;

public enum NavigationStyle {
    NORMAL(0),
    LIGHT_NAV(3);

    private int value = 0;

    NavigationStyle(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    public void setValue(int value){
        this.value = value;
    }

}
