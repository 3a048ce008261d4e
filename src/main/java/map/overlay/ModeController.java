package map.overlay;

import com.baidu.mapapi.search.core.BuildingInfo;

/**
 * A building prism: the prism's values plus the building data and its custom floor, height and
 * style.
 */
public class ModeController extends Prism {
    public boolean outlineVisible;
    public int floor;
    public BuildingInfo buildingInfo;
    public String dataContent = "";
    public int dataType = -1;
    public boolean customized;
    public float buildingHeight;
    public int buildingFloor;
    public RoutePoint buildingStyle;
    public Prism.AnimateType animateType;
}
