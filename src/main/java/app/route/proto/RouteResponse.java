/*
 * Reads and writes a four-level protobuf-micro tree: RouteResponse holds routes, each route holds
 * step groups, each group holds steps. parseFrom starts at the top; each level's mergeFrom creates
 * a child for every tag-10 entry, fills it through readMessage, which runs the child's own
 * mergeFrom, and appends it. Writing goes the other way: each level writes its children as
 * length-prefixed field-1 entries in list order. The three container levels share one pattern: a
 * list that starts empty and immutable, a count, an indexed getter and an add method.
 */
package app.route.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Route answer of the navigation engine: routes (field 1), each with groups of steps (field 1),
 * each group with its steps (field 1). A step carries its type (1), its location as repeated
 * sint32 x, y pairs (2), its street name (3) and its direction (4).
 */
public final class RouteResponse extends MessageMicro {
    public static final int ROUTE_LIST_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; addRouteList swaps in an ArrayList on the first
     * add, since adding to the empty list would throw.
     */
    private List<RouteResponseList> routeList = Collections.emptyList();
    private int cachedSize = -1;

    /**
     * One route: its step groups as repeated message field 1 and nothing else; it is read and
     * written only as a length-delimited entry of its parent.
     */
    public static final class RouteResponseList extends MessageMicro {
        public static final int STEPS_FIELD_NUMBER = 1;
        private List<RouteResponseSteps> steps = Collections.emptyList();
        private int cachedSize = -1;

        /**
         * One group of steps, stored like its parent as a single repeated message field 1.
         */
        public static final class RouteResponseSteps extends MessageMicro {
            public static final int STEP_FIELD_NUMBER = 1;
            private List<RouteResponseStep> step = Collections.emptyList();
            private int cachedSize = -1;

            /**
             * Leaf message: type, name and direction carry has-flags, while location is the only
             * repeated field and is stored unpacked, one tag per value.
             */
            public static final class RouteResponseStep extends MessageMicro {
                public static final int TYPE_FIELD_NUMBER = 1;
                public static final int LOCATION_FIELD_NUMBER = 2;
                public static final int NAME_FIELD_NUMBER = 3;
                public static final int DIRECTION_FIELD_NUMBER = 4;
                private int type = 0;
                private boolean hasType;
                private List<Integer> location = Collections.emptyList();
                private String name = "";
                private boolean hasName;
                private int direction = 0;
                private boolean hasDirection;
                private int cachedSize = -1;

                public int getType() {
                    return type;
                }

                public boolean hasType() {
                    return hasType;
                }

                public RouteResponseStep setType(int value) {
                    hasType = true;
                    type = value;
                    return this;
                }

                /**
                 * Returns the field itself: the immutable empty list until the first addLocation,
                 * then the live ArrayList that later adds change.
                 */
                public List<Integer> getLocationList() {
                    return location;
                }

                /**
                 * The emptyList cannot be added to, so the first add replaces it with an
                 * ArrayList; later adds append to that list.
                 */
                public RouteResponseStep addLocation(int value) {
                    if (location.isEmpty()) {
                        location = new ArrayList<>();
                    }
                    location.add(value);
                    return this;
                }

                public String getName() {
                    return name;
                }

                public boolean hasName() {
                    return hasName;
                }

                public RouteResponseStep setName(String value) {
                    hasName = true;
                    name = value;
                    return this;
                }

                public int getDirection() {
                    return direction;
                }

                public boolean hasDirection() {
                    return hasDirection;
                }

                public RouteResponseStep setDirection(int value) {
                    hasDirection = true;
                    direction = value;
                    return this;
                }

                @Override
                public int getCachedSize() {
                    if (cachedSize < 0) {
                        getSerializedSize();
                    }
                    return cachedSize;
                }

                @Override
                public int getSerializedSize() {
                    // Example: type 1, location [-1, 300] and direction 2 give 2 + (1 + 1) + (1 +
                    // 2) + 2 = 9 bytes; ZigZag maps -1 to 1 and 300 to 600, which needs two varint
                    // bytes.
                    int size = 0;
                    if (hasType())
                        size += CodedOutputStreamMicro.computeInt32Size(1, getType());
                    for (int element : getLocationList())
                        size += 1 + CodedOutputStreamMicro.computeSInt32SizeNoTag(element);
                    if (hasName())
                        size += CodedOutputStreamMicro.computeStringSize(3, getName());
                    if (hasDirection())
                        size += CodedOutputStreamMicro.computeInt32Size(4, getDirection());
                    cachedSize = size;
                    return size;
                }

                @Override
                public void writeTo(CodedOutputStreamMicro output) throws IOException {
                    if (hasType())
                        output.writeInt32(1, getType());
                    // Each value gets its own tag 16 in list order, so the order of the list
                    // survives a round trip.
                    for (int element : getLocationList())
                        output.writeSInt32(2, element);
                    if (hasName())
                        output.writeString(3, getName());
                    if (hasDirection())
                        output.writeInt32(4, getDirection());
                }

                @Override
                public RouteResponseStep mergeFrom(CodedInputStreamMicro input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        // Tags: 8 type, 16 one location value, 26 name, (3 << 3) | 2, 32
                        // direction; 0 means the input is used up.
                        switch (tag) {
                            case 0:
                                return this;
                            case 8:
                                setType(input.readInt32());
                                break;
                            // Only unpacked location entries match here; a packed run under tag 18
                            // goes to parseUnknownField instead.
                            case 16:
                                // readSInt32 reverses the ZigZag mapping, so a wire value of 1
                                // comes back as -1.
                                addLocation(input.readSInt32());
                                break;
                            case 26:
                                setName(input.readString());
                                break;
                            case 32:
                                setDirection(input.readInt32());
                                break;
                            default:
                                if (parseUnknownField(input, tag))
                                    break;
                                return this;
                        }
                    }
                }
            }

            public int getStepCount() {
                return step.size();
            }

            /**
             * List.get throws IndexOutOfBoundsException for an index outside 0..getStepCount()-1,
             * and for any index while the list is empty.
             */
            public RouteResponseStep getStep(int index) {
                return step.get(index);
            }

            /**
             * Same first-add swap as addLocation; the step is stored as the given reference.
             */
            public RouteResponseSteps addStep(RouteResponseStep value) {
                if (step.isEmpty()) {
                    step = new ArrayList<>();
                }
                step.add(value);
                return this;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            @Override
            public int getSerializedSize() {
                int size = 0;
                // Each entry costs a one-byte tag, a varint length and the step's own size; a
                // group with no steps is 0 bytes.
                for (RouteResponseStep element : step)
                    size += CodedOutputStreamMicro.computeMessageSize(1, element);
                cachedSize = size;
                return size;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                // writeMessage puts the tag and the step's length before its bytes, so a reader
                // knows where each step ends.
                for (RouteResponseStep element : step)
                    output.writeMessage(1, element);
            }

            @Override
            public RouteResponseSteps mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // readMessage limits reading to the entry's length, so the child's
                        // mergeFrom sees tag 0 at the child's end rather than at the end of the
                        // whole input.
                        case 10:
                            RouteResponseStep value = new RouteResponseStep();
                            input.readMessage(value);
                            // Steps are appended in input order, so getStep(i) is the i-th step
                            // read.
                            addStep(value);
                            break;
                        default:
                            if (parseUnknownField(input, tag))
                                break;
                            return this;
                    }
                }
            }
        }

        public int getStepsCount() {
            return steps.size();
        }

        public RouteResponseSteps getSteps(int index) {
            return steps.get(index);
        }

        /**
         * First add swaps the immutable empty list for an ArrayList, as at the other levels.
         */
        public RouteResponseList addSteps(RouteResponseSteps value) {
            if (steps.isEmpty()) {
                steps = new ArrayList<>();
            }
            steps.add(value);
            return this;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            // Sums tag, length prefix and nested size for each group; no groups means size 0.
            for (RouteResponseSteps element : steps)
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            cachedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (RouteResponseSteps element : steps)
                output.writeMessage(1, element);
        }

        @Override
        public RouteResponseList mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Each tag-10 entry becomes a new group appended to the list; entries are
                        // never merged into an earlier group.
                        RouteResponseSteps value = new RouteResponseSteps();
                        input.readMessage(value);
                        addSteps(value);
                        break;
                    default:
                        if (parseUnknownField(input, tag))
                            break;
                        return this;
                }
            }
        }
    }

    public int getRouteListCount() {
        return routeList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0..getRouteListCount()-1.
     */
    public RouteResponseList getRouteList(int index) {
        return routeList.get(index);
    }

    public RouteResponse addRouteList(RouteResponseList value) {
        if (routeList.isEmpty()) {
            routeList = new ArrayList<>();
        }
        routeList.add(value);
        return this;
    }

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // An empty response sizes to 0 and writeTo then writes nothing.
        for (RouteResponseList element : routeList)
            size += CodedOutputStreamMicro.computeMessageSize(1, element);
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (RouteResponseList element : routeList)
            output.writeMessage(1, element);
    }

    @Override
    public RouteResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Each route entry is read into a fresh RouteResponseList and appended in
                    // input order.
                    RouteResponseList value = new RouteResponseList();
                    input.readMessage(value);
                    addRouteList(value);
                    break;
                default:
                    if (parseUnknownField(input, tag))
                        break;
                    return this;
            }
        }
    }

    /**
     * Cast because the inherited byte-array mergeFrom is typed to the base class; malformed bytes
     * surface as InvalidProtocolBufferMicroException.
     */
    public static RouteResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (RouteResponse) new RouteResponse().mergeFrom(data);
    }
}
