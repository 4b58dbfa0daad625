/*
 * Holds a Kafka topic name and access URL as a mutable bean, which KafkaApiClient fills by
 * deserializing create and get responses. The with-setters change and return the same instance, so
 * call copy first to keep an original unchanged.
 */
package com.dalvaza.sgi.api;

import java.util.Objects;

/**
 * KafkaSpace data
 */
public class KafkaSpace
{
    // Kafka topic name
    String kafkaTopic;
    public String getKafkaTopic() { return this.kafkaTopic; }
    public void setKafkaTopic(String t) { this.kafkaTopic = t; }

    // Kafka cluster access URL
    String kafkaUrl;
    public String getKafkaUrl() { return this.kafkaUrl; }
    public void setKafkaUrl(String u) { this.kafkaUrl = u; }

    public KafkaSpace()
    {
    }

    /**
     * Reads both fields through the getters; a null argument throws NullPointerException.
     */
    public KafkaSpace(KafkaSpace other)
    {
        this.kafkaTopic = other.getKafkaTopic();
        this.kafkaUrl = other.getKafkaUrl();
    }

    public KafkaSpace copy()
    {
        return new KafkaSpace(this);
    }

    public KafkaSpace withKafkaTopic(String t)
    {
        this.kafkaTopic = t;
        return this;
    }

    public KafkaSpace withKafkaUrl(String u)
    {
        this.kafkaUrl = u;
        return this;
    }



    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal objects hash alike, and null
        // fields are allowed.
        return Objects.hash(this.kafkaTopic, this.kafkaUrl);
    }

    @Override
    public boolean equals(Object other)
    {
        if(other == null)
        {
            return false;
        }
        // Exact class comparison means a subclass instance never equals a plain KafkaSpace with
        // the same fields.
        if(this.getClass() != other.getClass())
        {
            return false;
        }
        KafkaSpace kafkaSpace = (KafkaSpace) other;
        return Objects.equals(this.kafkaTopic, kafkaSpace.kafkaTopic) &&
                Objects.equals(this.kafkaUrl, kafkaSpace.kafkaUrl);
    }

    @Override
    public String toString()
    {
        return "KafkaSpace{" +
                "kafkaTopic=" + kafkaTopic +
                ", kafkaUrl=" + kafkaUrl +
                '}';
    }
}
