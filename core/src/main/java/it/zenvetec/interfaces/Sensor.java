package it.zenvetec.interfaces;

/* A sensor of the system */
public interface Sensor {
}
