/*
 * Describes a set of bound devices as nested beans. Each device has an id, a name, a type holder
 * and a list of modules, and each module has an id, a type and a list of key-value string pairs.
 * Data goes in through constructors or setters and comes out through getters, and no method
 * checks, transforms or copies what it holds.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * Has the implicit no-arg constructor, so devices stays null until setDevices is called.
 */
public class BindDeviceInfo {

    private List<DevicesEntity> devices;

    public void setDevices(List<DevicesEntity> devices) {
        this.devices = devices;
    }

    public List<DevicesEntity> getDevices() {
        return devices;
    }

    /**
     * Declares only a four-argument constructor, so Java supplies no no-arg one here. Callers must
     * pass all four values, and any of them may be null.
     */
    public static class DevicesEntity {

        private String id;
        private String name;
        private TypeInfoEntity typeInfo;
        private List<DeviceModulesEntity> deviceModules;

        public DevicesEntity(String id, String name, TypeInfoEntity typeInfo, List<DeviceModulesEntity> deviceModules) {
            this.id = id;
            this.name = name;
            this.typeInfo = typeInfo;
            this.deviceModules = deviceModules;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTypeInfo(TypeInfoEntity typeInfo) {
            this.typeInfo = typeInfo;
        }

        public void setDeviceModules(List<DeviceModulesEntity> deviceModules) {
            this.deviceModules = deviceModules;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public TypeInfoEntity getTypeInfo() {
            return typeInfo;
        }

        public List<DeviceModulesEntity> getDeviceModules() {
            return deviceModules;
        }

        /**
         * Wraps a single typeId string. Its only constructor requires that value, though null is
         * accepted.
         */
        public static class TypeInfoEntity {

            private String typeId;

            public TypeInfoEntity(String typeId) {
                this.typeId = typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTypeId() {
                return typeId;
            }
        }

        /**
         * One module of a device. Its constructor needs an id, a type and the info list, and the
         * list is stored as given, so it may be null or shared with the caller.
         */
        public static class DeviceModulesEntity {

            private String moduleId;
            private String moduleType;
            private List<ModuleInfosEntity> moduleInfos;

            public DeviceModulesEntity(String moduleId, String moduleType, List<ModuleInfosEntity> moduleInfos) {
                this.moduleId = moduleId;
                this.moduleType = moduleType;
                this.moduleInfos = moduleInfos;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public void setModuleType(String moduleType) {
                this.moduleType = moduleType;
            }

            public void setModuleInfos(List<ModuleInfosEntity> moduleInfos) {
                this.moduleInfos = moduleInfos;
            }

            public String getModuleId() {
                return moduleId;
            }

            public String getModuleType() {
                return moduleType;
            }

            public List<ModuleInfosEntity> getModuleInfos() {
                return moduleInfos;
            }

            /**
             * One key-value string pair. A module's list may hold duplicate keys, and nothing here
             * looks values up by key, so readers must decide which entry wins.
             */
            public static class ModuleInfosEntity {

                private String key;
                private String value;

                public ModuleInfosEntity(String key, String value) {
                    this.key = key;
                    this.value = value;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
