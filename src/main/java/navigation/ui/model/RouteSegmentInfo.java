/*
 * Describes one segment of a route split into several parts: its bounding RoutePoint objects,
 * their indices, the index in progress and the total segment count. Every value comes only from
 * setters, and nothing checks that the values agree with each other.
 */
package navigation.ui.model;

import map.overlay.RoutePoint;

public class RouteSegmentInfo {

    private int totalCount = 0; // 总段数
    private RoutePoint startPoint; // 本段路径起点
    /**
     * Indices start at 0 and points at null, so a fresh object reads as segment 0 with no
     * endpoints until the setters run.
     */
    private int startIndex = 0; // 本段路径起点角标
    private int currentIndex = 0; // 当前正在进行中的路径
    private RoutePoint endPoint; // 本段路径终点
    private int endIndex = 0; // 本段路径终点角标

    public int getTotalCount() {
        return totalCount;
    }

    public RoutePoint getStartPoint() {
        return startPoint;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public RoutePoint getEndPoint() {
        return endPoint;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setStartPoint(RoutePoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Stored as given; nothing keeps it between startIndex and endIndex or below totalCount.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setEndPoint(RoutePoint endPoint) {
        this.endPoint = endPoint;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
